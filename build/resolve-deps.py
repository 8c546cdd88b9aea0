#!/usr/bin/env python3
"""Expand build/aar-roots.txt into a flat, pinned <dependency> list for pom.xml (prints XML).

Why: material/androidx.test POMs list AAR deps without <type>aar</type> (Maven then looks for .jar
files that don't exist) and Maven's nearest-wins picks old versions. So the pom lists the whole
closure explicitly, each with <exclusions>*:*</exclusions>. Versions in the roots file are forced
(caps); everything else gets the highest version requested anywhere (Gradle's rule).
POMs are fetched with `mvn dependency:copy-dependencies` (one run per graph level).
Usage: python3 build/resolve-deps.py build/aar-roots.txt > /tmp/deps.xml
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP_GROUPS = ('org.jetbrains.kotlin', 'org.jetbrains.kotlinx', 'org.jetbrains', 'junit', 'org.hamcrest')

def vkey(v):
    return [(0, int(p), '') if p.isdigit() else (-1, 0, p) for p in re.split(r'[.\-]', v)]

def fetch(work, gavs):
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for (g, a), v in gavs)
    open(os.path.join(work, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><dependencies>{deps}'
        '</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', 'dependency:copy-dependencies', '-DoutputDirectory=dl',
                        '-Dmdep.useRepositoryLayout=true'], cwd=work, capture_output=True, text=True)
    if r.returncode:
        sys.exit(r.stdout[-3000:])

def pom_path(work, g, a, v):
    return os.path.join(work, 'dl', g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def main():
    roots = [l.split() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
    caps = {tuple(ga.split(':')): v for ga, v in roots}
    work = tempfile.mkdtemp(prefix='resolve-deps-')
    chosen, packaging, edges = {}, {}, {}
    todo = list(caps.items())
    while todo:
        best = {}
        for ga, v in todo:
            v = caps.get(ga, v)
            if ga[0] in SKIP_GROUPS or (ga in chosen and vkey(chosen[ga]) >= vkey(v)):
                continue
            if ga not in best or vkey(v) > vkey(best[ga]):
                best[ga] = v
        todo = []
        need = [(ga, v) for ga, v in best.items() if not os.path.exists(pom_path(work, *ga, v))]
        if need:
            fetch(work, need)
        for ga, v in best.items():
            chosen[ga] = v
            root = ET.parse(pom_path(work, *ga, v)).getroot()
            p = root.find(NS + 'packaging')
            packaging[ga] = p.text if p is not None else 'jar'
            edges[ga] = []
            for d in root.findall(f'{NS}dependencies/{NS}dependency'):
                scope = (d.findtext(NS + 'scope') or 'compile')
                if scope not in ('compile', 'runtime') or d.findtext(NS + 'optional') == 'true':
                    continue
                dga = (d.findtext(NS + 'groupId'), d.findtext(NS + 'artifactId'))
                if d.findtext(NS + 'version') is None:
                    print(f'note: {ga} names {dga} without a version; skipped', file=sys.stderr)
                    continue
                dv = d.findtext(NS + 'version').strip('[]').split(',')[0]
                props = {'project.version': v, **{e.tag[len(NS):]: e.text for e in root.findall(f'{NS}properties/*')}}
                dv = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), dv)
                edges[ga].append(dga)
                todo.append((dga, dv))
    # keep only what is reachable with the chosen versions
    seen, stack = set(), list(caps)
    while stack:
        ga = stack.pop()
        if ga in seen or ga not in chosen:
            continue
        seen.add(ga)
        stack.extend(edges.get(ga, []))
    for g, a in sorted(seen):
        t = '<type>aar</type>' if packaging[(g, a)] == 'aar' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
              f'<version>{chosen[(g, a)]}</version>{t}<exclusions><exclusion><groupId>*</groupId>'
              f'<artifactId>*</artifactId></exclusion></exclusions></dependency>')

if __name__ == '__main__':
    main()
